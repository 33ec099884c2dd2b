/*
 * Contract for pieces that write themselves into a Builder supplied by the caller.
 */
package com.belnovio.querier.builder;

public interface Buildable {

    void build(Builder builder);

}
