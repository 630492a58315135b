package com.calberio.app.bean;

/**
 * Response that keeps only the status code; Gson fills it from the JSON key status_code.
 */
public class FollowResult
{

    private int status_code;

    public int getStatus_code()
    {
        return status_code;
    }
}
