#!/usr/bin/env bash
# Unpacks each AAR of target/aar-files: classes into target/classes (test-only AARs into
# target/test-aar-classes), res/ and AndroidManifest.xml into target/aar/<name>/.
# An AAR already unpacked (same file, not newer) is skipped.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p classes test-aar-classes aar
for f in aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir=aar/$name
  [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$f" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && jar xf "../../$f")
  case "$name" in monitor-*) out=test-aar-classes ;; *) out=classes ;; esac
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out" && jar xf "../$j")
  done
  rm -rf "$out/META-INF/MANIFEST.MF"
  # Debian's aapt is aapt1: it refuses a format on a framework attr inside a declare-styleable
  # and an @id/ used before its @+id/; aapt2 accepts both.
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  touch "$dir/.done"
done

# stubs/libraries stands in for these classes of the Play services AARs: they need the Play
# services app, which these machines lack (the map renderer, the barcode detector's native part,
# the camera feed, the security provider). They leave target/classes so that no class stands
# twice on the class path; the rest of those AARs (LatLng, MarkerOptions, Barcode, Frame,
# Detector, GoogleApiAvailability, …) stays in use.
for c in com/google/android/gms/security/ProviderInstaller \
         com/google/android/gms/maps/{GoogleMap,MapView,SupportMapFragment,Projection,CameraUpdate,CameraUpdateFactory} \
         com/google/android/gms/maps/model/{Marker,BitmapDescriptor,BitmapDescriptorFactory} \
         com/google/android/gms/vision/CameraSource \
         com/google/android/gms/vision/barcode/BarcodeDetector; do
  rm -f "classes/$c.class" "classes/$c"\$*.class
done

# org.openpnp:opencv serves OpenCV's Java classes with the natives of Linux on Arm and x86; the
# Android AAR's copies of them (whose natives are Android's) leave, and stubs/libraries stands in
# for the loader and the Bitmap conversion of org.opencv.android.
rm -rf classes/org/opencv/{calib3d,core,dnn,features2d,imgcodecs,imgproc,ml,objdetect,osgi,photo,utils,video,videoio}
rm -f classes/org/opencv/android/{OpenCVLoader,Utils}.class classes/org/opencv/android/{OpenCVLoader,Utils}\$*.class
