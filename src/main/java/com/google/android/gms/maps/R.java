package com.google.android.gms.maps;

public final class R {
    private R() {}

    public static final class attr {
        public static final int ambientEnabled = 2130968617;
        public static final int cameraBearing = 2130968668;
        public static final int cameraMaxZoomPreference = 2130968669;
        public static final int cameraMinZoomPreference = 2130968670;
        public static final int cameraTargetLat = 2130968671;
        public static final int cameraTargetLng = 2130968672;
        public static final int cameraTilt = 2130968673;
        public static final int cameraZoom = 2130968674;
        public static final int latLngBoundsNorthEastLatitude = 2130968866;
        public static final int latLngBoundsNorthEastLongitude = 2130968867;
        public static final int latLngBoundsSouthWestLatitude = 2130968868;
        public static final int latLngBoundsSouthWestLongitude = 2130968869;
        public static final int liteMode = 2130968946;
        public static final int mapType = 2130968961;
        public static final int uiCompass = 2130969136;
        public static final int uiMapToolbar = 2130969137;
        public static final int uiRotateGestures = 2130969138;
        public static final int uiScrollGestures = 2130969139;
        public static final int uiScrollGesturesDuringRotateOrZoom = 2130969140;
        public static final int uiTiltGestures = 2130969141;
        public static final int uiZoomControls = 2130969142;
        public static final int uiZoomGestures = 2130969143;
        public static final int useViewLifecycle = 2130969145;
        public static final int zOrderOnTop = 2130969158;

        private attr() {}
    }

    public static final class id {
        public static final int hybrid = 2131296409;
        public static final int none = 2131296460;
        public static final int normal = 2131296461;
        public static final int satellite = 2131296519;
        public static final int terrain = 2131296585;

        private id() {}
    }

    public static final class styleable {
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraMaxZoomPreference = 2;
        public static final int MapAttrs_cameraMinZoomPreference = 3;
        public static final int MapAttrs_cameraTargetLat = 4;
        public static final int MapAttrs_cameraTargetLng = 5;
        public static final int MapAttrs_cameraTilt = 6;
        public static final int MapAttrs_cameraZoom = 7;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 9;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 11;
        public static final int MapAttrs_liteMode = 12;
        public static final int MapAttrs_mapType = 13;
        public static final int MapAttrs_uiCompass = 14;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_uiRotateGestures = 16;
        public static final int MapAttrs_uiScrollGestures = 17;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 18;
        public static final int MapAttrs_uiTiltGestures = 19;
        public static final int MapAttrs_uiZoomControls = 20;
        public static final int MapAttrs_uiZoomGestures = 21;
        public static final int MapAttrs_useViewLifecycle = 22;
        public static final int MapAttrs_zOrderOnTop = 23;
        public static final int[] MapAttrs = {R.attr.ambientEnabled, R.attr.cameraBearing,
                R.attr.cameraMaxZoomPreference, R.attr.cameraMinZoomPreference, R.attr.cameraTargetLat,
                R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom,
                R.attr.latLngBoundsNorthEastLatitude, R.attr.latLngBoundsNorthEastLongitude,
                R.attr.latLngBoundsSouthWestLatitude, R.attr.latLngBoundsSouthWestLongitude,
                R.attr.liteMode, R.attr.mapType, R.attr.uiCompass, R.attr.uiMapToolbar,
                R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiScrollGesturesDuringRotateOrZoom,
                R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures,
                R.attr.useViewLifecycle, R.attr.zOrderOnTop};

        private styleable() {}
    }
}
