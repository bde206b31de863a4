// Stands in for the jbiu uploader's API: a gallery that the account already has.
package jbiu.io.gallery;

public class ExistingGallery {

  private final String guiName;
  private final String[] values;

  public ExistingGallery(String guiName, String[] values) {
    this.guiName = guiName;
    this.values = values;
  }

  public String getGuiName() {
    return guiName;
  }

  public String[] getValues() {
    return values;
  }
}
