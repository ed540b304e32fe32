/*
 * Lets the user pick province, city and district from three list columns, each filled by its own
 * request to the area service, keyed by the parent area's code. A tap on a row records the choice,
 * clears every column below it and starts loading the next one. Confirm is ignored until
 * isComplete holds; then the listener gets the three names. Each Level owns its list view, adapter
 * and rows, and the parent code of the data it shows or waits for; that code is what lets a late
 * reply be recognised and dropped.
 */
package lib.shared.app.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torletia.parent.R;
import com.torletia.parent.app.App;
import com.torletia.parent.bean.AreaBean;

import app.network.ApiClient;
import app.obvavex.SchedulerTransformers;
import e.p.dialog.BaseDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择对话框。三列依次是省、市、区县，点选上一级后向服务器取下一级
 * （area/getArea，superiorId 为上一级的 areaCode，省一级为 0）。确定时须选全三级；
 * 某市没有区县时，选到市即可。
 */
public final class AddressPickerDialog extends BaseDialogBuilder<AddressPickerDialog> {
    private static final long ROOT_AREA = 0;

    private final Level provinces;
    private final Level cities;
    private final Level districts;
    private AddressPickerListener listener;

    public AddressPickerDialog(Context context) {
        super(context);
        setContent(R.layout.dialog_address_picker);
        provinces = new Level(findViewById(R.id.lv_province));
        cities = new Level(findViewById(R.id.lv_city));
        districts = new Level(findViewById(R.id.lv_district));
        provinces.list.setOnItemClickListener((parent, view, position, id) -> {
            provinces.selected = position;
            // Districts are cleared here because load only clears the column it fills. Without
            // this, the previous city's districts would stay visible and selectable after a new
            // province is picked.
            districts.clear();
            load(cities, provinces.areas.get(position).getAreaCode());
        });
        cities.list.setOnItemClickListener((parent, view, position, id) -> {
            cities.selected = position;
            load(districts, cities.areas.get(position).getAreaCode());
        });
        districts.list.setOnItemClickListener((parent, view, position, id) -> districts.selected = position);
        load(provinces, ROOT_AREA);
    }

    public AddressPickerDialog setListener(AddressPickerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Empties the level and asks for the areas under superiorId. A reply for an area that is no
     * longer the chosen one is dropped.
     */
    private void load(Level level, long superiorId) {
        // Clearing sets superiorId to -1 before the new value is written. A level that is cleared
        // and not reloaded, such as districts after a province tap, therefore rejects replies for
        // any other parent code.
        level.clear();
        level.superiorId = superiorId;
        ApiClient.getApiService(0, getContext().getApplicationContext(), "2001")
                .getAreas(ApiClient.getCacheControl(), App.getClientType(), superiorId)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(response -> {
                    // Example: tap province A, then B before A's cities arrive. cities.superiorId
                    // now holds B's code, so A's reply fails this check and is dropped. A failed
                    // request only prints its trace, which leaves the level empty and unloaded.
                    if (level.superiorId != superiorId || !response.success() || response.data == null) {
                        return;
                    }
                    level.show(response.data);
                }, Throwable::printStackTrace);
    }

    private boolean isComplete() {
        // An empty district list counts only once it has loaded. For a city whose reply is still
        // pending or has failed, loaded is false, so confirm waits.
        return provinces.selected >= 0 && cities.selected >= 0
                && (districts.selected >= 0 || (districts.loaded && districts.areas.isEmpty()));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_ui_confirm) {
            if (!isComplete()) {
                return;
            }
            dismissIfEnabled();
            if (listener != null) {
                listener.onSelected(getDialog(), provinces.name(), cities.name(), districts.name());
            }
        } else if (viewId == R.id.tv_ui_cancel) {
            dismissIfEnabled();
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }
    }

    /**
     * One column: its areas, the chosen row and the area whose children it shows.
     */
    private final class Level {
        final ListView list;
        final List<AreaBean> areas = new ArrayList<>();
        final ArrayAdapter<String> adapter;
        int selected = -1;
        boolean loaded;
        long superiorId = -1;

        Level(ListView list) {
            this.list = list;
            adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setAdapter(adapter);
        }

        void clear() {
            areas.clear();
            adapter.clear();
            list.clearChoices();
            selected = -1;
            loaded = false;
            superiorId = -1;
        }

        void show(List<AreaBean> data) {
            areas.addAll(data);
            for (AreaBean area : data) {
                adapter.add(area.getName());
            }
            loaded = true;
        }

        String name() {
            return selected >= 0 ? areas.get(selected).getName() : "";
        }
    }
}
