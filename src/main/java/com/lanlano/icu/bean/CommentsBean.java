/*
 * Holds one page of comments as plain mutable data: a total count, a page number and comment rows,
 * where each row carries its author record and a list of replies, and each reply carries its own
 * author record. The tree is two levels deep: replies are ReplyListBean objects and hold no
 * further reply list. All accessors only read or assign their public fields, lists are kept by
 * reference, and unset references read as null.
 */
package com.lanlano.icu.bean;

import java.util.List;

public class CommentsBean {

    public int count;
    public int page_no;
    /**
     * Null until assigned; nothing here makes count equal rows.size(), so count 57 with a
     * 10-element list is a state this class allows.
     */
    public List<RowsBean> rows;

    public int getCount() {
        return count;
    }

    public int getPage_no() {
        return page_no;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One top-level comment; target_id and target_type are stored side by side but never checked
     * against each other here.
     */
    public static class RowsBean {

        public String content;
        public String created_time;
        public int id;
        public MemberBean member;
        /**
         * Null when no list was assigned, which differs from an empty list; code iterating replies
         * must handle both.
         */
        public List<ReplyListBean> reply_list;
        public int target_id;
        public String target_type;
        public String user_id;

        public String getContent() {
            return content;
        }

        public String getCreated_time() {
            return created_time;
        }

        public int getId() {
            return id;
        }

        public MemberBean getMember() {
            return member;
        }

        public List<ReplyListBean> getReply_list() {
            return reply_list;
        }

        public int getTarget_id() {
            return target_id;
        }

        public String getTarget_type() {
            return target_type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public void setReply_list(List<ReplyListBean> reply_list) {
            this.reply_list = reply_list;
        }

        public void setTarget_id(int target_id) {
            this.target_id = target_id;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Author of a top-level comment; it has the same four string fields as MemberBeanX but is
         * a different class, so one cannot be assigned where the other is expected without copying
         * the fields.
         */
        public static class MemberBean {

            public String avatar;
            public String hospital_name;
            /**
             * The member id is a string, while the comment and reply ids are ints.
             */
            public String id;
            public String name;

            public String getAvatar() {
                return avatar;
            }

            public String getHospital_name() {
                return hospital_name;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setHospital_name(String hospital_name) {
                this.hospital_name = hospital_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One reply under a comment; it has its own id and a parent_comment_id, and nothing in
         * this class checks that the parent id matches the id of the row whose reply_list holds
         * it.
         */
        public static class ReplyListBean {

            public String content;
            public String created_time;
            public int id;
            public MemberBeanX member;
            /**
             * An int, the same type as RowsBean.id; a reply with no value assigned reads 0 here.
             */
            public int parent_comment_id;
            public String user_id;

            public String getContent() {
                return content;
            }

            public String getCreated_time() {
                return created_time;
            }

            public int getId() {
                return id;
            }

            public MemberBeanX getMember() {
                return member;
            }

            public int getParent_comment_id() {
                return parent_comment_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreated_time(String created_time) {
                this.created_time = created_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMember(MemberBeanX member) {
                this.member = member;
            }

            public void setParent_comment_id(int parent_comment_id) {
                this.parent_comment_id = parent_comment_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * Author of a reply, held in its own type distinct from the comment's MemberBean even
             * though both carry avatar, hospital_name, id and name.
             */
            public static class MemberBeanX {

                public String avatar;
                public String hospital_name;
                public String id;
                public String name;

                public String getAvatar() {
                    return avatar;
                }

                public String getHospital_name() {
                    return hospital_name;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setHospital_name(String hospital_name) {
                    this.hospital_name = hospital_name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
