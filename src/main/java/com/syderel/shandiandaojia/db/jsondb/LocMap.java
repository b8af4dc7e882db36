/*
 * Same fields as MyAddress, filled from a record's loc_map object.
 */
package com.syderel.shandiandaojia.db.jsondb;

public class LocMap extends MyAddress {
}
