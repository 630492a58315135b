/*
 * Holds a title, content and url fixed at construction, with no setters. It is Serializable, so it
 * can travel whole in a Bundle or Intent extra.
 */
package com.calberio.app.bean;

import java.io.Serializable;

public class Article implements Serializable
{

    private String title;
    private String content;
    private String url;

    public Article(String title, String content, String url)
    {
        this.title = title;
        this.content = content;
        this.url = url;
    }

    public String getTitle()
    {
        return title;
    }

    public String getContent()
    {
        return content;
    }

    public String getUrl()
    {
        return url;
    }
}
