/*
 * Lists existing galleries from an HTML page by locating the last element with id gallery_existing
 * and cutting the text up to the following </select>. Inside that slice it visits each
 * single-quoted value attribute, taking the quoted text as the id and the text between the next
 * '>' and '<' as the name.
 */
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import jbiu.io.gallery.ExistingGallery;
import jbiu.io.gallery.GalleryParser;

public class ImageBamGalleryParser implements GalleryParser{


  public List<ExistingGallery> getExistingGalleries(String html) throws IOException {
    List<ExistingGallery> existingGalleries = new LinkedList<ExistingGallery>();
        
    String anchor1 = "id=\"gallery_existing\"";
    String anchor2 = "</select>";
    // Taking the last occurrence means an earlier element with the same id is ignored.
    int index = html.lastIndexOf(anchor1);
    if (index == -1) {
      throw new IOException();
    }
    // A missing </select> makes indexOf return -1, so substring throws.
    String galleryList = html
      .substring(index, html.indexOf(anchor2,index));
    
      
    String anchor = "value='";
    int m=0;
    // Stepping m forward by one at the end of each pass moves the next search past the current
    // match.
    while((m=galleryList.indexOf(anchor,m)) > -1) {
      int galleryIdStart = m+anchor.length();
      if (galleryIdStart == -1) { throw new IOException(); }
      // For `value='7'>Trip<` this yields id 7 and, at the next steps, name Trip.
      String galleryId = galleryList.substring(galleryIdStart, galleryList.indexOf('\'', galleryIdStart));
      int startName = galleryList.indexOf('>',galleryIdStart)+1;
      if (startName == -1) { throw new IOException(); }
      String galleryName = galleryList.substring(startName, galleryList.indexOf('<',startName));
      // Unlike the other parsers, the display label is the bare name, without the id appended.
      existingGalleries.add(new ExistingGallery(galleryName, new String[] {galleryName, galleryId}));
      m++;
    }
    return existingGalleries;
    
  }
}
