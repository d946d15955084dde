package com.torteren.tymoveliveproject.bean;

/**
 * EventBus event of the people filter: type "1" applies age, height and weight to the list.
 */
public class FuJinBean1 {
    private String type;
    private String age;
    private String height;
    private String weight;

    public String getType() {
        return type;
    }

    public String getAge() {
        return age;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }
}
