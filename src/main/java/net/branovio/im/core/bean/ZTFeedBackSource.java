/*
 * Serializable holder pairing one import text with a list of ZTFeedbackInfo options; toString
 * prints both fields, and the options list appears as the list's own toString, or "null" when it
 * was never set.
 */
package net.branovio.im.core.bean;

import java.io.Serializable;
import java.util.List;

public class ZTFeedBackSource implements Serializable{


 private String importText;

 public String getImportText() {
  return importText;
 }

 public void setImportText(String importText) {
  this.importText = importText;
 }

 public List<ZTFeedbackInfo> getOptions() {
  return options;
 }

 public void setOptions(List<ZTFeedbackInfo> options) {
  this.options = options;
 }

 private List<ZTFeedbackInfo> options;

  @Override
  public String toString() {
   return "ZTFeedBackSource{" +
           "importText='" + importText + '\'' +
           ", options=" + options +
           '}';
  }
 }
