# Links the app's resources with R's ids, then starts the app under Robolectric in its test.
set -e
mvn -q test-compile
m=~/.m2/repository
awk -F'[ =;]+' '/ class /{t=$6}/0x/{print "com.calrodor.plantidentifiermobile:" t "/" $5 " = " $6}' src/main/java/com/calrodor/plantidentifiermobile/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
unzip -p $m/androidx/test/monitor/*/monitor-*.aar classes.jar >target/monitor.jar
mvn test
