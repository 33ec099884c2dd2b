package com.belnovio.common.dto;

// Base of the DTOs identified by an int id.
public abstract class AbstractDto {

    public abstract int getId();

    public abstract void setId(int id);
}
