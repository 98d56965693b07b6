/*
 * Immutable value holding four strings, set once in the constructor and read through the getters.
 * Nothing checks them, so any of them may be null.
 */
package cards;

/** The item a card shows: key, name, description and remark. */
public class CardItem {
    public final String key;
    public final String name;
    public final String desc;
    public final String remark;

    public CardItem(String key, String name, String desc, String remark) {
        this.key = key;
        this.name = name;
        this.desc = desc;
        this.remark = remark;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getRemark() {
        return remark;
    }
}
