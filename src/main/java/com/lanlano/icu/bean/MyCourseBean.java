/*
 * Holds one page of the user's bought courses as count plus rows, where each row only wraps a
 * goods snapshot. The snapshot carries type, title, covers, video and join counts and its own
 * nested ExpertBean. A course is therefore read as row.getGoods_snapshot() followed by its
 * getters.
 */
package com.lanlano.icu.bean;

import java.util.List;

/**
 * Paged courses the user bought; goods_snapshot is the course as bought.
 */
public class MyCourseBean {

    public int count;
    public List<RowsBean> rows;

    public int getCount() {
        return count;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * Can be null if the row has no snapshot, and then every course field read through it
         * fails with a NullPointerException.
         */
        public GoodsSnapshotBean goods_snapshot;

        public GoodsSnapshotBean getGoods_snapshot() {
            return goods_snapshot;
        }

        public static class GoodsSnapshotBean {

            public String type;
            public String title;
            public List<String> cover;
            public int video_count;
            public int join_count;
            public ExpertBean expert;

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getCover() {
                return cover;
            }

            public int getVideo_count() {
                return video_count;
            }

            public int getJoin_count() {
                return join_count;
            }

            public ExpertBean getExpert() {
                return expert;
            }

            /**
             * A separate class from the other ExpertBean types, though it has the same name and
             * hospital fields; values do not convert between them.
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
    }
}
