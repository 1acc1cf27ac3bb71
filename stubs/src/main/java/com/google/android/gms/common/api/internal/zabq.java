// Stand-in for Play services base's internal per-API connection of a client, under its short name.
package com.google.android.gms.common.api.internal;

/** The connection of one API (options type O) that API calls run against. */
public class zabq<O> {
}
