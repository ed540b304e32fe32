/*
 * Wraps one drawable resource id. getGuideItems returns a new list each call, holding guide_one,
 * guide_two and guide_three in that order.
 */
package app.guide;

import com.torletia.parent.R;

import java.util.ArrayList;
import java.util.List;

public class GuideItem {

    public Integer imageResId;

    public GuideItem(Integer imageResId){
        this.imageResId = imageResId;
    }


    public static List<GuideItem> getGuideItems(){
        List<GuideItem> items = new ArrayList<>();
        items.add(new GuideItem(R.drawable.guide_one));
        items.add(new GuideItem(R.drawable.guide_two));
        items.add(new GuideItem(R.drawable.guide_three));
        return items;
    }

}
