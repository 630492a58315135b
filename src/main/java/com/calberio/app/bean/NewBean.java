package com.calberio.app.bean;

/**
 * Gson model of one news item: title, the created time string, imgurl and an int hit count.
 */
public class NewBean
{

    private String title;
    private String created;
    private String imgurl;
    private int hits;

    public String getTitle()
    {
        return title;
    }

    public String getCreated()
    {
        return created;
    }

    public String getImgurl()
    {
        return imgurl;
    }

    public int getHits()
    {
        return hits;
    }
}
