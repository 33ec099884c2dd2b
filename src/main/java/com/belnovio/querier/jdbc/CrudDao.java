/*
 * Extends the catalog lookups with id allocation, create, update and delete, plus query-driven
 * updates, one of which is version-aware.
 */
package com.belnovio.querier.jdbc;

import com.belnovio.querier.Query;

public interface CrudDao<T> extends CatalogDao<T> {

    int nextId();

    int create(T entity);

    void update(T entity);

    void delete(int id);

    int update(Query query);

    int update(Query query, Versionable versionable);

}
