package com.belnovio.querier;

// Marker for query builders.
public interface Queriable {
}
