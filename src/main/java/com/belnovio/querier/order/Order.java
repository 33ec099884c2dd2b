/*
 * Holds one sort key and renders it as text through a Builder. build first appends the property,
 * resolved to its full form through the held query unless addIdentifier is false. It then appends
 * " desc" only for DESC, so ASC adds no keyword. Finally it appends " nulls first" or " nulls
 * last" when a null position is set.
 */
package com.belnovio.querier.order;

import com.belnovio.querier.Query;
import com.belnovio.querier.builder.Buildable;
import com.belnovio.querier.builder.Builder;

public class Order implements Buildable {

    public enum DIR {
        ASC,
        DESC
    }

    /**
     * Each constant carries the lowercase word that build appends after "nulls ".
     */
    public enum NULLS {
        FIRST("first"),
        LAST("last");

        private String pos;

        NULLS(String pos) {
            this.pos = pos;
        }

        public String getPos() {
            return pos;
        }
    }

    Query query;
    String property;
    DIR dir;
    NULLS nulls;
    boolean addIdentifier;

    /**
     * Resolves the property through the query and leaves the null position unset.
     */
    public Order(Query query, String property, DIR dir) {
        this(query, property, dir, true);
    }

    public Order(Query query, String property, DIR dir, boolean addIdentifier) {
        this.query = query;
        this.property = property;
        this.dir = dir;
        this.nulls = null;
        this.addIdentifier = addIdentifier;
    }

    public Order(Query query, String property, DIR dir, NULLS nulls) {
        this(query, property, dir, nulls, true);
    }

    public Order(Query query, String property, DIR dir, NULLS nulls, boolean addIdentifier) {
        this.query = query;
        this.property = property;
        this.dir = dir;
        this.nulls = nulls;
        this.addIdentifier = addIdentifier;
    }

    public String getProperty() {
        return this.property;
    }

    public DIR getDir() {
        return this.dir;
    }

    public NULLS getNulls() {
        return this.nulls;
    }

    @Override
    public void build(Builder builder) {
        if (addIdentifier) {
            builder.append(query.getFullProperty(property));
        } else {
            builder.append(property);
        }
        // For example, property "name" with DESC, LAST and addIdentifier false yields "name desc
        // nulls last".
        if (this.getDir() == DIR.DESC) {
            builder.append(" desc");
        }
        if (this.getNulls() != null) {
            builder.append(" nulls ");
            builder.append(this.getNulls().getPos());
        }
    }

}
