package com.calberio.app.bean;

/**
 * Generic response wrapper: a success int, of which NewsListActivity handles only 1, and a value
 * of type T.
 */
public class ResultBean<T>
{

    private int success;
    private T value;

    public int getSuccess()
    {
        return success;
    }

    public T getValue()
    {
        return value;
    }
}
