/*
 * Gson model for a list of community posts: a status code and the posts. Each post carries the
 * author's uid and nick, the content, and the follow and like flags as ints, which HeroSayAdapter
 * reads as nonzero meaning yes. It also has a nested counter holding the like count. followed,
 * liked and like_count are the only fields with setters.
 */
package com.calberio.app.bean;

import java.util.List;

public class HeroSay
{

    private int status_code;
    private List<DataBean> data;

    public int getStatus_code()
    {
        return status_code;
    }

    public List<DataBean> getData()
    {
        return data;
    }

    public static class DataBean
    {

        private int id;
        private int uid;
        private String nick;
        private String content;
        /**
         * 0 shows 关注 in HeroSayAdapter, and any other value shows 已关注.
         */
        private int followed;
        private int liked;
        /**
         * Gson leaves this null when the JSON has no counter object.
         */
        private CounterBean counter;

        public int getId()
        {
            return id;
        }

        public int getUid()
        {
            return uid;
        }

        public String getNick()
        {
            return nick;
        }

        public String getContent()
        {
            return content;
        }

        public int getFollowed()
        {
            return followed;
        }

        public void setFollowed(int followed)
        {
            this.followed = followed;
        }

        public int getLiked()
        {
            return liked;
        }

        public void setLiked(int liked)
        {
            this.liked = liked;
        }

        public CounterBean getCounter()
        {
            return counter;
        }

        public static class CounterBean
        {

            private int like_count;

            public int getLike_count()
            {
                return like_count;
            }

            public void setLike_count(int like_count)
            {
                this.like_count = like_count;
            }
        }
    }
}
