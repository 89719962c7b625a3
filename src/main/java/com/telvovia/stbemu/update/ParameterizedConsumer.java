/*
 * Captures a document and an index, then passes both, together with each com.b.a.a.c_2 given to
 * a(Object), to DatabaseMigrations.access$1900.
 */
package com.telvovia.stbemu.update;

final class ParameterizedConsumer implements com.b.a.a.b_2 {

  private final org.a.a.a.a_2 document;
  private final int index;
  private final DatabaseMigrations owner;

  ParameterizedConsumer(DatabaseMigrations owner,
                        org.a.a.a.a_2 document,
                        int index) {
    this.owner = owner;
    this.document = document;
    this.index = index;
  }

  @Override
  public final void a(Object object) {
    DatabaseMigrations.access$1900(document, index, (com.b.a.a.c_2) object);
  }
}
