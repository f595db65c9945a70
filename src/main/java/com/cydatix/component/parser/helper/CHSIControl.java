/*
 * Pushes a batch of refreshed component JSON back into matching dynamic controls. A dynamic
 * registered through binderDynamic reports a restrict event, which arrives at onRestrict or
 * onChanged. The event data is read as a JSON array of component strings, and each control is
 * reloaded with the entry whose baseId equals its own.
 */
package com.cydatix.component.parser.helper;

import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.RestrictObservable;
import com.cydatix.component.parser.RestrictObserver;
import com.cydatix.component.parser.model.BaseComponent;
import com.alibaba.fastjson.JSON;

import java.util.Iterator;
import java.util.List;

public class CHSIControl implements RestrictObservable ,RestrictObserver {
    /**
     * Controls that may be reloaded, stored as given rather than copied; null makes every reload a
     * no-op.
     */
    private List<Dynamic> dynamics;

    public CHSIControl(List<Dynamic> dynamics) {
        this.dynamics = dynamics;
    }

    @Override
    public void onRestrict(RestrictData data) {
        // The payload must be a String holding a JSON array; any other type fails this cast.
        reload((String) data.getData());
    }

    private void reload(String data) {
        // Elements are kept as raw JSON text so the matched control receives the full entry, not
        // just its baseId.
        List<String> models = JSON.parseArray(data, String.class);
        if (dynamics != null && models != null) {
            for (Dynamic dynamic : dynamics) {
                Iterator<String> iterator = models.iterator();
                while (iterator.hasNext()) {
                    String str = iterator.next();
                    BaseComponent baseComponent = JSON.parseObject(str, BaseComponent.class);
                    try {
                        if (dynamic.getBaseId().equals(baseComponent.getBaseId())) {
                            dynamic.reload(str);
                            // Removing the matched entry lets it reload only one control: with
                            // entries A (id 1) and B (id 2) and controls with ids 2 then 1, the
                            // first control takes B, the second takes A, and the list ends empty.
                            iterator.remove();
                            break;
                        }
                    } catch (Exception e) {
                        // A failure on one entry, such as a control with a null baseId, is printed
                        // and the scan moves on to the next entry.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public int restrictType() {
        return -1000;
    }

    @Override
    public void onChanged(RestrictData data) {
        // Change notifications are handled exactly like restrict events.
        onRestrict(data);
    }

    public void binderDynamic(Dynamic dynamic) {
        // Registers this control as the dynamic's restrict observer; this does not add the dynamic
        // to the reload list.
        dynamic.registerRestrictObserver(this);
    }

    public void setDynamics(List<Dynamic> dynamics) {
        this.dynamics = dynamics;
    }
}
