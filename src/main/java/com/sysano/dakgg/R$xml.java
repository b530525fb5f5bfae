/*
 * Holds IDs of XML resources, which Resources.getXml returns as an XmlResourceParser.
 */
package com.sysano.dakgg;

public final class R$xml {
  public static final int backup_rules = 0x7f160000;

  public static final int data_extraction_rules = 0x7f160001;

  public static final int file_paths = 0x7f160002;

  private R$xml() {}
}
