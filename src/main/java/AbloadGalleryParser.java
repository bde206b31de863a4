/*
 * Reads the user's existing galleries out of an HTML page by slicing out the region between the
 * "keine Galerie" and "neue Galerie anlegen" options. It then walks every option tag inside that
 * region. For each tag it pulls out the quoted value as the id and the option text as the name,
 * and collects an ExistingGallery per option, in page order.
 */
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import jbiu.io.gallery.ExistingGallery;
import jbiu.io.gallery.GalleryParser;

public class AbloadGalleryParser implements GalleryParser {
 
  public List<ExistingGallery> getExistingGalleries(String html)
      throws IOException {
    
    // If either marker is absent, lastIndexOf gives -1 and substring throws
    // StringIndexOutOfBoundsException rather than IOException.
    String textBetweenGalleries = html
      .substring(html.lastIndexOf("NULL\">-- keine Galerie"), html.lastIndexOf("<option value=\"new\">-- neue Galerie anlegen"));
    
    String anchor = "<option value=";
    
    List<ExistingGallery> existingGalleries = new LinkedList<ExistingGallery>();
    
    int m = 0;
    // The search starts at m+1, so index 0 is never matched; the region begins with the "keine
    // Galerie" text, not an option tag.
    while((m = textBetweenGalleries.indexOf(anchor, m+1)) != -1) {
      // The +1 skips the opening double quote, so `<option value="42">` yields id 42.
      String galleryId = textBetweenGalleries
          .substring(m+anchor.length()+1, textBetweenGalleries.indexOf('"', m+anchor.length()+1));
      
      // The +3 skips the closing quote, the '>' and one more character before the name, which runs
      // to the next </option>.
      String galleryName = textBetweenGalleries
          .substring(textBetweenGalleries.indexOf('"', m+anchor.length()+1) + 3, textBetweenGalleries.indexOf("</option>", textBetweenGalleries.indexOf('"', m+anchor.length()+1) + 3));
      
      // For example, name Urlaub with id 42 is shown as "Urlaub (42)".
      String guiGalleryName = galleryName + " (" + galleryId + ")";
      
      existingGalleries.add(new ExistingGallery(guiGalleryName, new String[] {galleryName, galleryId}));
    }
    
    return existingGalleries;
  }
}
