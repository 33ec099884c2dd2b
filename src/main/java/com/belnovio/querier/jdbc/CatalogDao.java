package com.belnovio.querier.jdbc;

import com.belnovio.common.querier.Filter;
import com.belnovio.common.querier.Order;

import java.util.List;

/**
 * The read side of the DAO; CrudDao adds writes. Filter and Order here are the common.querier
 * types, not the Order class in the querier.order package.
 */
public interface CatalogDao<T> {

    Class<T> dtoClass();

    T getOneById(int id);

    /**
     * Also takes orders, so when several rows match, the ordering can decide which one is
     * returned.
     */
    T getOne(List<Filter> filters, List<Order> orders);

    T getOne(List<Filter> filters);

    /**
     * Get all entities as list
     */
    List<T> getList();

    /**
     * Get entities as list
     *
     * @param filters
     */
    List<T> getList(List<Filter> filters);

    /**
     * Get entities as list
     *
     * @param filters
     * @param orders
     */
    List<T> getList(List<Filter> filters, List<Order> orders);

    /**
     * Get entities as list
     *
     * @param filters
     * @param orders
     * @param fromRow
     * @param rowsCount
     */
    List<T> getList(List<Filter> filters, List<Order> orders, int fromRow, int rowsCount);

    /**
     * Get a number of rows according to filtering conditions
     *
     * @param filters
     */
    int getCount(List<Filter> filters);

}
