# Packages the resources at R.java's ids; adds androidx.test:monitor's classes to the tests' class path.
set -e
mkdir -p target/ids/values
awk 'BEGIN { print "<resources>" }
  /class [a-z]/ { type = $5 }
  /static int/ { sub(";", "", $6); print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/com/mivavio/coinwatch/R.java > target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids \
  -I "$1/org/robolectric/android-all/$2/android-all-$2.jar" -F target/coinwatch.ap_
cd target/test-classes
jar xf "$1"/androidx/test/monitor/*/monitor-*.aar classes.jar
jar xf classes.jar
rm classes.jar
