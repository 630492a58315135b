/*
 * Serializable, immutable local article: title, drawable resource id, url, time label and count,
 * all set in the constructor. FinancialAdapter shows all but the url and passes the whole object
 * to Article2Activity.
 */
package com.calberio.app.bean;

import java.io.Serializable;

public class Article2 implements Serializable
{

    private String title;
    /**
     * A drawable resource id, passed directly to ImageView.setImageResource.
     */
    private int imageResId;
    private String url;
    private String timeLabel;
    private int count;

    public Article2(String title, int imageResId, String url, String timeLabel, int count)
    {
        this.title = title;
        this.imageResId = imageResId;
        this.url = url;
        this.timeLabel = timeLabel;
        this.count = count;
    }

    public String getTitle()
    {
        return title;
    }

    public int getImageResId()
    {
        return imageResId;
    }

    public String getUrl()
    {
        return url;
    }

    public String getTimeLabel()
    {
        return timeLabel;
    }

    public int getCount()
    {
        return count;
    }
}
