/*
 * Holds a video detail record as a plain data tree: a status code and one DataBean, which carries
 * the video's own fields and a list of related VideoListBean entries. Each field is private, with
 * a getter and setter that store and return the value as given, with no checks, copying or derived
 * values. Unset int fields read as 0, the boolean as false and object or list fields as null, so a
 * reader cannot tell a missing value from a zero one.
 */
package com.calberio.app.bean;

import java.util.List;

public class JinshiVideoDetail
{

    /**
     * A plain int with no range check; it reads 0 both when set to 0 and when never set.
     */
    private int status;
    /**
     * Null until setData is called, so callers must check it before reading nested fields.
     */
    private DataBean data;

    public int getStatus()
    {
        return status;
    }

    /**
     * Any int is accepted; no code in this class gives particular values a meaning.
     */
    public void setStatus(int status)
    {
        this.status = status;
    }

    /**
     * Returns the same DataBean instance that was stored, so changes made to it are visible
     * through this record.
     */
    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an enclosing JinshiVideoDetail instance
     * and passed around on its own.
     */
    public static class DataBean
    {

        /**
         * Free text that is not checked against any fixed set of values.
         */
        private String type;
        private int is_big;
        private int original_article;
        /**
         * Declared as Object, so it accepts any value; a reader must test its runtime type before
         * using it.
         */
        private Object source;
        private String title;
        private int vip;
        private String introduction;
        /**
         * reduced_video_url and video_url are separate strings, and nothing here falls back from
         * one to the other when one is null.
         */
        private String reduced_video_url;
        private int hits;
        private int bad;
        private int good;
        private int comment_status;
        private int play_type;
        private String seo_key;
        private String video_url;
        private String display_datetime;
        private String user_avatar;
        /**
         * Kept as a String while id and old_id are ints, so comparing a user id with a record id
         * needs a conversion.
         */
        private String user_id;
        private String user_nick;
        private int old_id;
        private int date_format;
        private int id;
        /**
         * Wildcard element type: items can be read only as Object, and nothing but null can be
         * added through this reference.
         */
        private List<?> reveal_tags;
        private List<String> web_thumbs;
        /**
         * Holds boxed Integer values, so an element may be null, and unboxing such an element to
         * int throws NullPointerException.
         */
        private List<Integer> category_ids;
        private List<String> mobile_thumbs;
        private String subscription_name;
        private List<Integer> subscription_ids;
        /**
         * The only boolean here; its getter is named isMore by the JavaBean convention, and it
         * reads false when never set.
         */
        private boolean more;
        /**
         * Null when unset rather than empty, so iterate over it only after a null check.
         */
        private List<VideoListBean> video_list;

        /**
         * Getters here do no formatting or fallback; a null field comes back as null.
         */
        public String getUser_avatar()
        {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar)
        {
            this.user_avatar = user_avatar;
        }

        public int getIs_big()
        {
            return is_big;
        }

        public void setIs_big(int is_big)
        {
            this.is_big = is_big;
        }

        public int getOriginal_article()
        {
            return original_article;
        }

        public void setOriginal_article(int original_article)
        {
            this.original_article = original_article;
        }

        public Object getSource()
        {
            return source;
        }

        public void setSource(Object source)
        {
            this.source = source;
        }

        public String getTitle()
        {
            return title;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public String getType()
        {
            return type;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        public String getUser_nick()
        {
            return user_nick;
        }

        public void setUser_nick(String user_nick)
        {
            this.user_nick = user_nick;
        }

        public int getComment_status()
        {
            return comment_status;
        }

        public void setComment_status(int comment_status)
        {
            this.comment_status = comment_status;
        }

        public int getPlay_type()
        {
            return play_type;
        }

        public void setPlay_type(int play_type)
        {
            this.play_type = play_type;
        }

        public String getSeo_key()
        {
            return seo_key;
        }

        public void setSeo_key(String seo_key)
        {
            this.seo_key = seo_key;
        }

        public String getVideo_url()
        {
            return video_url;
        }

        public void setVideo_url(String video_url)
        {
            this.video_url = video_url;
        }

        public String getDisplay_datetime()
        {
            return display_datetime;
        }

        /**
         * The date-time is stored as text exactly as given; nothing in this class parses or
         * validates it.
         */
        public void setDisplay_datetime(String display_datetime)
        {
            this.display_datetime = display_datetime;
        }

        public String getUser_id()
        {
            return user_id;
        }

        public void setUser_id(String user_id)
        {
            this.user_id = user_id;
        }

        public int getOld_id()
        {
            return old_id;
        }

        public void setOld_id(int old_id)
        {
            this.old_id = old_id;
        }

        public int getDate_format()
        {
            return date_format;
        }

        public void setDate_format(int date_format)
        {
            this.date_format = date_format;
        }

        public int getId()
        {
            return id;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public int getVip()
        {
            return vip;
        }

        public void setVip(int vip)
        {
            this.vip = vip;
        }

        public String getIntroduction()
        {
            return introduction;
        }

        public void setIntroduction(String introduction)
        {
            this.introduction = introduction;
        }

        public String getReduced_video_url()
        {
            return reduced_video_url;
        }

        public void setReduced_video_url(String reduced_video_url)
        {
            this.reduced_video_url = reduced_video_url;
        }

        public String getSubscription_name()
        {
            return subscription_name;
        }

        public void setSubscription_name(String subscription_name)
        {
            this.subscription_name = subscription_name;
        }

        public boolean isMore()
        {
            return more;
        }

        public void setMore(boolean more)
        {
            this.more = more;
        }

        /**
         * Each count is stored independently; nothing here keeps hits, good and bad consistent
         * with one another.
         */
        public int getHits()
        {
            return hits;
        }

        public void setHits(int hits)
        {
            this.hits = hits;
        }

        public int getBad()
        {
            return bad;
        }

        public void setBad(int bad)
        {
            this.bad = bad;
        }

        public int getGood()
        {
            return good;
        }

        public void setGood(int good)
        {
            this.good = good;
        }

        /**
         * Returns the stored list itself, so modifying it changes this bean's contents.
         */
        public List<?> getReveal_tags()
        {
            return reveal_tags;
        }

        public void setReveal_tags(List<?> reveal_tags)
        {
            this.reveal_tags = reveal_tags;
        }

        public List<String> getWeb_thumbs()
        {
            return web_thumbs;
        }

        public void setWeb_thumbs(List<String> web_thumbs)
        {
            this.web_thumbs = web_thumbs;
        }

        public List<Integer> getCategory_ids()
        {
            return category_ids;
        }

        public void setCategory_ids(List<Integer> category_ids)
        {
            this.category_ids = category_ids;
        }

        public List<String> getMobile_thumbs()
        {
            return mobile_thumbs;
        }

        public void setMobile_thumbs(List<String> mobile_thumbs)
        {
            this.mobile_thumbs = mobile_thumbs;
        }

        public List<Integer> getSubscription_ids()
        {
            return subscription_ids;
        }

        public void setSubscription_ids(List<Integer> subscription_ids)
        {
            this.subscription_ids = subscription_ids;
        }

        public List<VideoListBean> getVideo_list()
        {
            return video_list;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * up in this bean.
         */
        public void setVideo_list(List<VideoListBean> video_list)
        {
            this.video_list = video_list;
        }

        /**
         * The entry type for video_list. It repeats many DataBean fields, such as type, title, ids
         * and thumbs, adds quarter, source_url, detail_img and periods, and lacks the video URLs
         * and user fields.
         */
        public static class VideoListBean
        {

            private String type;
            private int is_big;
            private int original_article;
            private Object source;
            private String title;
            private int vip;
            private String introduction;
            /**
             * quarter and source_url are Object like source, so any runtime type can be stored and
             * must be checked on read.
             */
            private Object quarter;
            private int comment_status;
            private Object source_url;
            private int play_type;
            private String display_datetime;
            private String detail_img;
            private int periods;
            private int old_id;
            private int date_format;
            private int id;
            private List<?> reveal_tags;
            private List<String> web_thumbs;
            private List<String> mobile_thumbs;

            public int getIs_big()
            {
                return is_big;
            }

            public void setIs_big(int is_big)
            {
                this.is_big = is_big;
            }

            public int getOriginal_article()
            {
                return original_article;
            }

            public void setOriginal_article(int original_article)
            {
                this.original_article = original_article;
            }

            public Object getSource()
            {
                return source;
            }

            public void setSource(Object source)
            {
                this.source = source;
            }

            public String getTitle()
            {
                return title;
            }

            public void setTitle(String title)
            {
                this.title = title;
            }

            public String getType()
            {
                return type;
            }

            public void setType(String type)
            {
                this.type = type;
            }

            public int getComment_status()
            {
                return comment_status;
            }

            public void setComment_status(int comment_status)
            {
                this.comment_status = comment_status;
            }

            public Object getSource_url()
            {
                return source_url;
            }

            public void setSource_url(Object source_url)
            {
                this.source_url = source_url;
            }

            public int getPlay_type()
            {
                return play_type;
            }

            public void setPlay_type(int play_type)
            {
                this.play_type = play_type;
            }

            public String getDisplay_datetime()
            {
                return display_datetime;
            }

            public void setDisplay_datetime(String display_datetime)
            {
                this.display_datetime = display_datetime;
            }

            /**
             * Returned as stored; null when never set.
             */
            public String getDetail_img()
            {
                return detail_img;
            }

            public void setDetail_img(String detail_img)
            {
                this.detail_img = detail_img;
            }

            /**
             * Reads 0 when never set, the same as an explicit 0.
             */
            public int getPeriods()
            {
                return periods;
            }

            public void setPeriods(int periods)
            {
                this.periods = periods;
            }

            public int getOld_id()
            {
                return old_id;
            }

            public void setOld_id(int old_id)
            {
                this.old_id = old_id;
            }

            public int getDate_format()
            {
                return date_format;
            }

            public void setDate_format(int date_format)
            {
                this.date_format = date_format;
            }

            /**
             * id and old_id are independent ints; nothing here links or checks them against each
             * other.
             */
            public int getId()
            {
                return id;
            }

            public void setId(int id)
            {
                this.id = id;
            }

            public int getVip()
            {
                return vip;
            }

            public void setVip(int vip)
            {
                this.vip = vip;
            }

            public String getIntroduction()
            {
                return introduction;
            }

            public void setIntroduction(String introduction)
            {
                this.introduction = introduction;
            }

            public Object getQuarter()
            {
                return quarter;
            }

            public void setQuarter(Object quarter)
            {
                this.quarter = quarter;
            }

            public List<?> getReveal_tags()
            {
                return reveal_tags;
            }

            public void setReveal_tags(List<?> reveal_tags)
            {
                this.reveal_tags = reveal_tags;
            }

            public List<String> getWeb_thumbs()
            {
                return web_thumbs;
            }

            public void setWeb_thumbs(List<String> web_thumbs)
            {
                this.web_thumbs = web_thumbs;
            }

            /**
             * Returns the stored list reference with no defensive copy, so changes made through it
             * reach this entry.
             */
            public List<String> getMobile_thumbs()
            {
                return mobile_thumbs;
            }

            /**
             * Accepts null, which leaves this entry with no mobile thumb list.
             */
            public void setMobile_thumbs(List<String> mobile_thumbs)
            {
                this.mobile_thumbs = mobile_thumbs;
            }
        }
    }
}
