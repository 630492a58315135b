package com.calberio.app.bean;

import java.util.List;

public class JInShiLanmu
{

    private int status;
    private DataBean data;

    public int getStatus()
    {
        return status;
    }

    public DataBean getData()
    {
        return data;
    }

    public static class DataBean
    {

        private List<ListBeanX> list;

        public List<ListBeanX> getList()
        {
            return list;
        }

        public static class ListBeanX
        {

            private String title;
            private String display_datetime;
            private List<String> web_thumbs;

            public String getTitle()
            {
                return title;
            }

            public String getDisplay_datetime()
            {
                return display_datetime;
            }

            public List<String> getWeb_thumbs()
            {
                return web_thumbs;
            }
        }
    }
}
