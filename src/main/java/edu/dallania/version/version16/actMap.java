package edu.dallania.version.version16;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class actMap extends android.support.v4.app.FragmentActivity
        implements OnMapReadyCallback {
    double longitude = 78.813224D;
    String placeName = "National Institute of Technology, Tiruchirappalli";
    double latitude = 10.758924D;
    private GoogleMap googleMap;

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        LatLng coordinates = new LatLng(latitude, longitude);
        googleMap.addMarker(new MarkerOptions().position(coordinates).title(placeName));
        googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 17.0F));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_map);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        try {
            placeName = getIntent().getStringExtra("name");
            latitude = getIntent().getDoubleExtra("lat", 10.758924D);
            longitude = getIntent().getDoubleExtra("lng", 78.813224D);
        } catch (Exception e) {
        }
    }
}
