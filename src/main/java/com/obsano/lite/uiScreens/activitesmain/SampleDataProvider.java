/*
 * Holds a fixed catalogue of place categories, built once when the class is first used. Each entry
 * goes through addItem into both a list that keeps insertion order and a map for lookup by item
 * id. Both collections are public, static and mutable, and NeariActivity sorts the list in place
 * by name.
 */
package com.obsano.lite.uiScreens.activitesmain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SampleDataProvider {

    /**
     * Keeps every item added, duplicates included, in addItem call order until some caller sorts
     * it.
     */
    public static List<DataItem> dataItemList;
    /**
     * Keyed by getItemId. A later item with an equal id replaces the earlier one, so the map can
     * hold fewer entries than the list.
     */
    public static Map<String, DataItem> dataItemMap;

    static {
        // Both collections are created before the first addItem call, which writes to them. The
        // static initializer runs once per class load.
        dataItemList = new ArrayList<>();
        dataItemMap = new HashMap<>();

        // Every entry passes null, then an upper-case label, a lower-case word with underscores,
        // the text R.drawable.directions as a plain string rather than a resource id, and a
        // number. The numbers rise from 1 to 50 with 40 absent.
        addItem(new DataItem(null, "ATM", "atm", "R.drawable.directions", 1));
        addItem(new DataItem(null, "CAFE", "cafe", "R.drawable.directions", 2));
        addItem(new DataItem(null, "BAKERY", "bakery", "R.drawable.directions", 3));
        addItem(new DataItem(null, "GROCERY", "grocery_or_supermarket", "R.drawable.directions", 4));
        addItem(new DataItem(null, "BANK", "bank", "R.drawable.directions", 5));
        addItem(new DataItem(null, "BAR", "bar", "R.drawable.directions", 6));
        addItem(new DataItem(null, "BEAUTY SALOON", "beauty_saloon", "R.drawable.directions", 7));
        addItem(new DataItem(null, "ACCOUNTING", "accounting", "R.drawable.directions", 8));
        addItem(new DataItem(null, "CASINO", "casino", "R.drawable.directions", 9));
        addItem(new DataItem(null, "AMUSEMENT PARK", "amusement_park", "R.drawable.directions", 10));

        // From here on the labels are added in alphabetical order, unlike the first ten.
        // NeariActivity sorts the whole list anyway.
        addItem(new DataItem(null, "AQUARIUM", "aquarium", "R.drawable.directions", 11));
        addItem(new DataItem(null, "ART GALLERY", "art_gallery", "R.drawable.directions", 12));
        addItem(new DataItem(null, "BICYCLE STORE", "bicycle_store", "R.drawable.directions", 13));
        addItem(new DataItem(null, "BOOK STORE", "book_store", "R.drawable.directions", 14));
        addItem(new DataItem(null, "BOWLING ALLEY", "bowling_alley", "R.drawable.directions", 15));
        addItem(new DataItem(null, "BUS STATION", "bus_station", "R.drawable.directions", 16));
        addItem(new DataItem(null, "CAMPGROUND", "campground", "R.drawable.directions", 17));
        addItem(new DataItem(null, "CAR DEALER", "car_dealer", "R.drawable.directions", 18));
        addItem(new DataItem(null, "CAR RENTAL", "car_rental", "R.drawable.directions", 19));
        addItem(new DataItem(null, "CAR REPAIR", "car_repair", "R.drawable.directions", 20));
        addItem(new DataItem(null, "CEMETRY", "cemetery", "R.drawable.directions", 21));
        addItem(new DataItem(null, "CHURCH", "church", "R.drawable.directions", 22));
        addItem(new DataItem(null, "CITY HALL", "city_hall", "R.drawable.directions", 23));
        addItem(new DataItem(null, "CLOTHING STORE", "clothing_store", "R.drawable.directions", 24));
        addItem(new DataItem(null, "CONVENIENCE STORE", "convenience_store", "R.drawable.directions", 25));
        addItem(new DataItem(null, "COURTHOUSE", "courthouse", "R.drawable.directions", 26));
        addItem(new DataItem(null, "DENTIST", "dentist", "R.drawable.directions", 27));
        addItem(new DataItem(null, "DEPARTMENTAL STORE", "department_store", "R.drawable.directions", 28));
        addItem(new DataItem(null, "DOCTOR", "doctor", "R.drawable.directions", 29));
        addItem(new DataItem(null, "ELECTRICIAN", "electrician", "R.drawable.directions", 30));
        addItem(new DataItem(null, "ELECTRONICS STORE", "electronics_store", "R.drawable.directions", 31));
        addItem(new DataItem(null, "EMBASSY", "embassy", "R.drawable.directions", 32));
        addItem(new DataItem(null, "FIRE STATION", "fire_station", "R.drawable.directions", 33));
        addItem(new DataItem(null, "FLORIST", "florist", "R.drawable.directions", 34));
        addItem(new DataItem(null, "FUNERAL HOME", "funeral_home", "R.drawable.directions", 35));
        addItem(new DataItem(null, "FURNITURE STORE", "furniture_store", "R.drawable.directions", 36));
        addItem(new DataItem(null, "GAS STATION", "gas_station", "R.drawable.directions", 37));
        addItem(new DataItem(null, "GYM", "gym", "R.drawable.directions", 38));
        addItem(new DataItem(null, "HAIR CARE", "hair_care", "R.drawable.directions", 39));
        addItem(new DataItem(null, "HARDWARE STORE", "hardware_store", "R.drawable.directions", 41));
        addItem(new DataItem(null, "HOSPITAL", "hospital", "R.drawable.directions", 42));
        addItem(new DataItem(null, "INSURANCE AGENCY", "insurance_agency", "R.drawable.directions", 43));
        addItem(new DataItem(null, "JEWELRY STORE", "jewelry_store", "R.drawable.directions", 44));
        addItem(new DataItem(null, "LAUNDRY", "laundry", "R.drawable.directions", 45));
        addItem(new DataItem(null, "LAWYER", "lawyer", "R.drawable.directions", 46));
        addItem(new DataItem(null, "LIBRARY", "library", "R.drawable.directions", 47));
        addItem(new DataItem(null, "PAINTER", "painter", "R.drawable.directions", 48));
        addItem(new DataItem(null, "PER STORE", "pet_store", "R.drawable.directions", 49));
        addItem(new DataItem(null, "PHARMACY", "pharmacy", "R.drawable.directions", 50));

    }

    /**
     * Writing to both collections in one place keeps the list and map in step for every entry. put
     * overwrites on a repeated id, and a null id becomes the HashMap's single null key.
     */
    private static void addItem(DataItem item) {
        dataItemList.add(item);
        dataItemMap.put(item.getItemId(), item);
    }
}
