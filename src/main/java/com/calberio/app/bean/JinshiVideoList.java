/*
 * Gson model for a page of videos: a status and data.list of videos. Each video has an int id,
 * title, detail_img, a mobile_thumbs list and subscription_name, so it adds the thumbnails and
 * subscription name to the fields of JinshiVideoLanMu's ListBean.
 */
package com.calberio.app.bean;

import java.util.List;

public class JinshiVideoList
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

        private List<ListBean> list;

        public List<ListBean> getList()
        {
            return list;
        }

        public static class ListBean
        {

            private int id;
            private String title;
            private String detail_img;
            /**
             * A list of URL strings, left null by Gson when the key is absent.
             */
            private List<String> mobile_thumbs;
            private String subscription_name;

            public int getId()
            {
                return id;
            }

            public String getTitle()
            {
                return title;
            }

            public String getDetail_img()
            {
                return detail_img;
            }

            public List<String> getMobile_thumbs()
            {
                return mobile_thumbs;
            }

            public String getSubscription_name()
            {
                return subscription_name;
            }
        }
    }
}
