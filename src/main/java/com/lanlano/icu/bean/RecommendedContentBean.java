/*
 * Holds one recommended item's id, title and cover list, with an expert giving name and hospital,
 * read only through getters.
 */
package com.lanlano.icu.bean;

import java.util.List;

/**
 * A content recommended beside a VOD.
 */
public class RecommendedContentBean {

    public long id;
    public String title;
    public List<String> cover;
    public ExpertBean expert;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getCover() {
        return cover;
    }

    public ExpertBean getExpert() {
        return expert;
    }

    /**
     * Its own ExpertBean class, separate from those of other beans that have the same fields.
     */
    public static class ExpertBean {

        public String name;
        public String hospital;

        public String getName() {
            return name;
        }

        public String getHospital() {
            return hospital;
        }
    }
}
