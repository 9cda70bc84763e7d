package com.example.yinleme.zhuanzhuandashi.bean;

import java.util.List;

/** The membership packages on sale. */
public class PackageListBean {
    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {
        public String id;
        public String name;
        public String money;
        public String exptime_text;
        public String memo;
        public String expdate;
        public String recommend;
        public int isrenew;
        public String file_limit_num;
        public String file_maxsize;
        public List<Object> include;
        /** Whether the row is selected on screen; not sent by the server. */
        public boolean ischeck;

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
