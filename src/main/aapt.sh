# 以 Debian 的 aapt 編譯資源: 每個資源取 R.java 給它的編號
# 用法: bash src/main/aapt.sh <target 目錄>
set -eu
cd "$(dirname "$0")"
out=$1
rm -rf "$out/res" && mkdir -p "$out" && cp -r res "$out/res"
# res/ 定義的資源 (型別 名稱)
{
	for f in res/*/*; do t=${f#res/}; t=${t%%/*}; n=${f##*/}; echo "${t%%-*} ${n%%.*}"; done
	sed -n 's/.*<\(string\) name="\([^"]*\)".*/\1 \2/p' res/values/*.xml
	grep -ho '@+id/[A-Za-z0-9_]*' res/layout/*.xml | sed 's|@+id/|id |'
} | sort -u > "$out/defined.txt"
# 其中 R.java 有的, 宣告成 public 並固定編號; id 另需一個 item
awk 'NR == FNR { d[$1 " " $2] = 1; next }
	/class [a-z]+ \{/ { t = $5 }
	/ int [A-Za-z0-9_]+ = 0x/ { n = $4; id = $6; sub(/;/, "", id)
		if (!((t " " n) in d)) next
		if (t == "id") print "\t<item type=\"id\" name=\"" n "\"/>"
		print "\t<public type=\"" t "\" name=\"" n "\" id=\"" id "\"/>" }
	BEGIN { print "<resources>" } END { print "</resources>" }' \
	"$out/defined.txt" java/com/draveria/zhuge_tw/R.java > "$out/res/values/public.xml"
aapt package -f -M AndroidManifest.xml -S "$out/res" \
	-I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
