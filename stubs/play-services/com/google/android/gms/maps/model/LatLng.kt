// Stand-in for Play services maps' LatLng, which no registry here serves at a support-library
// version: a latitude and longitude pair in degrees.
package com.google.android.gms.maps.model

class LatLng(val latitude: Double, val longitude: Double)
