/*
 * Holds a count and a page of expert rows. Each row gives an expert's id, name, hospital,
 * department, intro, head image and a list of tag strings.
 */
package com.lanlano.icu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Paged consultation experts.
 */
public class ExpertsBean {

    public int count;
    public List<RowsBean> rows;

    public int getCount() {
        return count;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Only RowsBean is Serializable, so a single expert row can travel as an Intent or Bundle
     * extra while the page wrapper cannot.
     */
    public static class RowsBean implements Serializable {

        public long id;
        public String name;
        public String hospital;
        public String department;
        public String intro;
        public String headimg;
        /**
         * tags is a list of plain strings, null when not set.
         */
        public List<String> tags;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHospital() {
            return hospital;
        }

        public String getDepartment() {
            return department;
        }

        public String getIntro() {
            return intro;
        }

        public String getHeadimg() {
            return headimg;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
