/*
 * Getter and setter pair for an integer version number on an entity.
 */
package com.belnovio.querier.jdbc;

public interface Versionable {

    int getVersion();

    void setVersion(int version);

}
