/*
 * Resolves per-environment hosts and an id from string resources, choosing the set by an
 * environment key cached from preferences. The key is read when the object is built and again only
 * when setType runs. An instance built before the user switches environment keeps returning the
 * old hosts until then.
 */
package com.cydatix.component.http;

import com.cydatix.chooseway.R;
import com.cydatix.component.helper.AppResources;
import com.cydatix.component.helper.PreferenceHelper;

public class VariantsConfigs {

    private String service_type;

    public VariantsConfigs() {
        setType();
    }

    public void setType() {
        // A missing preference yields "release", so a fresh install resolves to the release_
        // resources.
        service_type = PreferenceHelper.getString("service_type", "release");
    }

    /**
     * Hosts are read from string resources on every call, those of the stored environment:
     * develop (and an unknown key) debug_, mine mine_, ceshi test_, release release_.
     */
    private String get(int debug, int mine, int test, int release) {
        switch (service_type) {
            case "mine":
                return AppResources.getAppString(mine);
            case "ceshi":
                return AppResources.getAppString(test);
            case "release":
                return AppResources.getAppString(release);
            default:
                return AppResources.getAppString(debug);
        }
    }

    /**
     * Each getter passes its four resource ids in the order debug, mine, test, release that get
     * expects; swapping two would silently point one environment at another's host.
     */
    public String mainHost() {
        return get(R.string.debug_HOST, R.string.mine_HOST, R.string.test_HOST, R.string.release_HOST);
    }

    public String adHost() {
        return get(R.string.debug_HOST_AD, R.string.mine_HOST_AD, R.string.test_HOST_AD, R.string.release_HOST_AD);
    }

    public String uploadPicHost() {
        return get(R.string.debug_HOST_UPLOAD_PIC, R.string.mine_HOST_UPLOAD_PIC, R.string.test_HOST_UPLOAD_PIC, R.string.release_HOST_UPLOAD_PIC);
    }

    public String tongDunHost() {
        return get(R.string.debug_HOST_TONGDUN, R.string.mine_HOST_TONGDUN, R.string.test_HOST_TONGDUN, R.string.release_HOST_TONGDUN);
    }

    public String tongDunId() {
        return get(R.string.debug_TONGDUN_ID, R.string.mine_TONGDUN_ID, R.string.test_TONGDUN_ID, R.string.release_TONGDUN_ID);
    }

    public String locationHost() {
        return get(R.string.debug_HOST_LOCATION, R.string.mine_HOST_LOCATION, R.string.test_HOST_LOCATION, R.string.release_HOST_LOCATION);
    }
}
