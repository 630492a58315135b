/*
 * Gson model of a video categories response: a status and data holding categories, each with a
 * name, a string category_id and a list of videos with id, title and detail_img. The nested static
 * classes mirror the JSON nesting, and the field names must match the keys because Gson maps them
 * by name.
 */
package com.calberio.app.bean;

import java.util.List;

public class JinshiVideoLanMu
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

        private List<CategoriesBean> categories;

        public List<CategoriesBean> getCategories()
        {
            return categories;
        }

        public static class CategoriesBean
        {

            private String name;
            /**
             * category_id is a String, unlike the int id of each video.
             */
            private String category_id;
            private List<ListBean> list;

            public String getName()
            {
                return name;
            }

            public String getCategory_id()
            {
                return category_id;
            }

            public List<ListBean> getList()
            {
                return list;
            }

            /**
             * Holds the same first three fields as JinshiVideoList.ListBean, but is a separate
             * type.
             */
            public static class ListBean
            {

                private int id;
                private String title;
                private String detail_img;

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
            }
        }
    }
}
