package com.belnovio.querier;

// A query that can qualify a property name for use in SQL.
public interface Query {

    String getFullProperty(String property);
}
