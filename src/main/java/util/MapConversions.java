/*
 * Builds a Map from a list of ValuePair objects and picks the map type by size. It returns a
 * shared empty map for zero pairs and Collections.singletonMap for one. For two or more pairs it
 * returns a LinkedHashMap that keeps the pairs' order. putAllPairs fills a given map in list
 * order.
 */
package util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import common.ColorUtils;
import common.ValuePair;

import empty.EmptyMapValue;

public abstract class MapConversions extends ColorUtils {
    public static final void putAllPairs(ArrayList pairs, LinkedHashMap map) {
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            ValuePair pair = (ValuePair) it.next();
            // If two pairs share the same first value, the later one replaces the earlier value.
            // The key keeps its first insertion position.
            map.put(pair.first, pair.second);
        }
    }

    public static final Map toMap(ArrayList pairs) {
        Map result = EmptyMapValue.instance;
        switch (pairs.size()) {
            case 0:
                break;
            case 1:
                ValuePair pair = (ValuePair) pairs.get(0);
                ColorUtils.checkNotNullParameter(pair, "pair");
                result = Collections.singletonMap(pair.first, pair.second);
                ColorUtils.checkNotNullExpressionValue(result, "singletonMap(pair.first, pair.second)");
                break;
            default:
                // Presized from the pair count through mapCapacity before any pair is added.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(ColorUtils.mapCapacity(pairs.size()));
                result = linkedHashMap;
                putAllPairs(pairs, linkedHashMap);
                break;
        }
        return result;
    }
}
