/*
 * Fills ARouter's route table for the "step" group with two activity routes and two fragment
 * routes, each key pointing at the class ARouter opens or instantiates for that path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syvetor.step.deskcomponent.DeskComponentsSettingActivity;
import com.syvetor.step.main.StepMain1Fragment;
import com.syvetor.step.main.StepMainFragment;
import com.syvetor.wallpager.activity.RedPocketReceivedActivity;

import java.util.HashMap;
import java.util.Map;

/** Routes of the "step" group (@Route paths /step/...). */
public class ARouter$$Group$$step implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The map key keeps the class name's capitals while the path stored in RouteMeta is
        // lower-case; Map lookups are exact, so callers must use the key as written here.
        atlas.put("/step/DeskComponentsSettingActivity", RouteMeta.build(RouteType.ACTIVITY, DeskComponentsSettingActivity.class, "/step/deskcomponentssettingactivity", "step", null, -1, -2147483648));
        atlas.put("/step/main/StepMain1Fragment", RouteMeta.build(RouteType.FRAGMENT, StepMain1Fragment.class, "/step/main/stepmain1fragment", "step", null, -1, -2147483648));
        atlas.put("/step/main/StepMainFragment", RouteMeta.build(RouteType.FRAGMENT, StepMainFragment.class, "/step/main/stepmainfragment", "step", null, -1, -2147483648));
        // Only the red-pocket route declares a parameter map, naming its "from" extra; the other
        // routes pass null.
        Map<String, Integer> params = new HashMap<>();
        params.put("from", 8);
        atlas.put("/step/wallpaper/RedPocketReceivedActivity", RouteMeta.build(RouteType.ACTIVITY, RedPocketReceivedActivity.class, "/step/wallpaper/redpocketreceivedactivity", "step", params, -1, -2147483648));
    }
}
