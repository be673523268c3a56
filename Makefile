SHELL := bash
R := com/torsabex/pianosizonesas/R.java
FRAMEWORK := /usr/share/android-framework-res/framework-res.apk
pairs = tr -s ' \n' ' ' < $(1) | sed -E 's/ ?([={},]) ?/\1/g; s/new int\[\]//g' | grep -oE '\w+=[0-9a-fx{},]+;' | sort

all:
	javac -d target/classes src/main/java/$(R)
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -o target/app.apk -I $(FRAMEWORK) --manifest src/main/AndroidManifest.xml --java target/gen target/res.zip

test: all
	diff <($(call pairs,src/main/java/$(R))) <($(call pairs,target/gen/$(R)))
	aapt2 dump badging target/app.apk | grep "label='Program' icon='res/mipmap/app_icon.png' banner='res/drawable/app_banner.png'"

.PHONY: all test
