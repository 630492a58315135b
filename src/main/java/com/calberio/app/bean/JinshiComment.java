/*
 * Gson model for a page of comments as HeroDetailActivity uses it: status_code, of which only 200
 * is handled there, and a list of comments. Each comment has an int id, and its avatar, nick,
 * refer_nick, content and created_at are strings.
 */
package com.calberio.app.bean;

import java.util.List;

public class JinshiComment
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

        /**
         * HeroDetailActivity sends the id of a page's last comment as the cursor for the next
         * page.
         */
        private int id;
        private String avatar;
        private String nick;
        private String refer_nick;
        private String content;
        private String created_at;

        public int getId()
        {
            return id;
        }

        public String getAvatar()
        {
            return avatar;
        }

        public String getNick()
        {
            return nick;
        }

        public String getRefer_nick()
        {
            return refer_nick;
        }

        public String getContent()
        {
            return content;
        }

        public String getCreated_at()
        {
            return created_at;
        }
    }
}
