/*
 * Mutable bean pairing an int type id with its name; the id reads 0 and the name null until set.
 */
package www.bglw.com.entity;

public class FenLeiInfo {
    private int hnTypeId;
    private String hnTypeName;

    public int getHnTypeId() {
        return hnTypeId;
    }

    public void setHnTypeId(int hnTypeId) {
        this.hnTypeId = hnTypeId;
    }

    public String getHnTypeName() {
        return hnTypeName;
    }

    public void setHnTypeName(String hnTypeName) {
        this.hnTypeName = hnTypeName;
    }
}
