package com.belnovio.common.util;

// An id with a display name; toString returns the name, so it can be used as a spinner label.
public class NamedObject {

    private final int id;
    private final String name;

    public NamedObject(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
