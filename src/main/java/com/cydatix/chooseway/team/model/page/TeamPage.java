/*
 * Serializable holder of two page objects, an OldPage and a NewPage. Both fields start out null
 * and are independent, so either one or both may be absent.
 */
package com.cydatix.chooseway.team.model.page;

import java.io.Serializable;

public class TeamPage implements Serializable {

    private OldPage oldPage;

    private NewPage newPage;

    public NewPage getNewPage() {
        return this.newPage;
    }

    public void setNewPage(NewPage newPage) {
        this.newPage = newPage;
    }

    public OldPage getOldPage() {
        return oldPage;
    }

    public void setOldPage(OldPage oldPage) {
        this.oldPage = oldPage;
    }


}
