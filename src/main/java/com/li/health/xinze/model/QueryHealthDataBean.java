package com.li.health.xinze.model;

import java.util.List;

/**
 * Health data of one customer: the customer's profile and the three-level tree of health tag
 * groups (first level, second level = a tag group, third level = the group's chosen tags).
 */
public class QueryHealthDataBean {

    /**
     * InfoPercent is a fraction such as 0.756, so the profile is a MyCustomerBean, whose
     * InfoPercent is a double.
     */
    private MyCustomerBean Customer;
    private List<FirstLeverListBean> FirstLeverList;

    public MyCustomerBean getCustomer() {
        return Customer;
    }

    public List<FirstLeverListBean> getFirstLeverList() {
        return FirstLeverList;
    }

    public static class FirstLeverListBean {

        private String Title;
        private List<SecondLeverListBean> SecondLeverList;

        public String getTitle() {
            return Title;
        }

        public List<SecondLeverListBean> getSecondLeverList() {
            return SecondLeverList;
        }

        /**
         * One tag group. Id is the TagGroupId; IsRadio is true when only one tag of the group may
         * be chosen.
         */
        public static class SecondLeverListBean {

            private int Id;
            private String Title;
            private boolean IsRadio;
            private List<ThirdLeverListBean> ThirdLeverList;

            public int getId() {
                return Id;
            }

            public String getTitle() {
                return Title;
            }

            public boolean isRadio() {
                return IsRadio;
            }

            public List<ThirdLeverListBean> getThirdLeverList() {
                return ThirdLeverList;
            }

            /**
             * Static, so HealthModel2Adapter can create one (Id -1) for its "add" entry.
             */
            public static class ThirdLeverListBean {

                private int Id;
                private String Title;

                public void setId(int id) {
                    Id = id;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String title) {
                    Title = title;
                }
            }
        }
    }
}
