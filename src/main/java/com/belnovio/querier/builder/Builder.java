/*
 * Sink for query text and bound arguments; it is also a Queriable and can build from a whole
 * Query.
 */
package com.belnovio.querier.builder;

import com.belnovio.querier.Queriable;
import com.belnovio.querier.Query;

public interface Builder extends Queriable {

    void build(Query query);

    void addArg(Object value);

    void append(String expr);

}
