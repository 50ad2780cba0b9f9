package com.obsano.lite.uiScreens.activitesmain;

/**
 * One nearby-place category: a display name, the key that a map search takes (e.g.
 * "grocery_or_supermarket") and the name of its drawable as "R.drawable.name".
 */
public class DataItem {

    private String itemId;
    private String itemName;
    private String category;
    private String image;

    public DataItem(String itemId, String itemName, String category, String image, int sortPosition) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.category = category;
        this.image = image;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getCategory() {
        return category;
    }

    public String getImage() {
        return image;
    }
}
