/*
 * Groups a boolean cert flag, a string value and a nested FaceParam as one object.
 */
package com.brisaria.qctorg.workbench.model.bean;

public class Face {
    /**
     * A primitive boolean, so it is false until set.
     */
    private boolean cert;
    private String willNumber;
    private FaceParam init;

    public String getWillNumber() {
        return willNumber;
    }

    public void setWillNumber(String willNumber) {
        this.willNumber = willNumber;
    }

    public boolean isCert() {
        return cert;
    }

    public void setCert(boolean cert) {
        this.cert = cert;
    }

    /**
     * Returns the stored reference itself; changes made through it are visible here.
     */
    public FaceParam getInit() {
        return init;
    }

    public void setInit(FaceParam init) {
        this.init = init;
    }
}
