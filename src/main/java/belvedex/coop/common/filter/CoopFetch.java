/*
 * A mutable bean with plain getters and setters that carries a query's target class, its
 * CoopFilter and CoopOrder lists and its paging numbers, doing no validation or conversion of its
 * own.
 */
package belvedex.coop.common.filter;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * Consulta enviada por el cliente: clase a consultar, filtros, órdenes y
 * datos de paginación.
 */
public class CoopFetch {
    /**
     * Jackson leaves null references out when it writes this object, so an unset class, filter
     * list or order list produces no key at all.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    Class clazz;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    List<CoopFilter> filters;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    List<CoopOrder> orders;

    /**
     * The paging numbers are primitive ints, so they default to 0 and are always written; nothing
     * here checks that they are positive.
     */
    int pageSize;
    int pageNumber;

    public Class getClazz() {
        return clazz;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public List<CoopFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<CoopFilter> filters) {
        this.filters = filters;
    }

    public List<CoopOrder> getOrders() {
        return orders;
    }

    public void setOrders(List<CoopOrder> orders) {
        this.orders = orders;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
