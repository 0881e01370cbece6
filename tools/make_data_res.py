#!/usr/bin/env python3
"""Writes src/main/res/raw/res_data_res, the data file ResourceReader reads as "/res/data.res".

Header: int payload length, format byte 3, 32 more bytes (byte 16 of the file is 87, the
unlicensed value; 66 is never written). Payload: int number of the first block (0), a table of
int offsets from the start of the file, then each block as an int length and its bytes.
Block 0 is the font asset's name, blocks 1 and 2 the start and stop beeps (made with sox).
Run from the project root; needs sox and fonts-dejavu-core.
"""
import os, shutil, struct, subprocess, tempfile

FONT = 'DejaVuSans.ttf'
shutil.copy('/usr/share/fonts/truetype/dejavu/' + FONT, 'src/main/assets/' + FONT)

def beep(*effects):
	path = os.path.join(tempfile.mkdtemp(), 'beep.wav')
	subprocess.check_call(['sox', '-D', '-n', '-r', '8000', '-b', '16', '-c', '1', path] + list(effects))
	data = open(path, 'rb').read()
	shutil.rmtree(os.path.dirname(path))
	return data

blocks = [FONT.encode('ascii'),
	beep('synth', '0.15', 'sine', '880'),
	beep('synth', '0.1', 'sine', '660', 'pad', '0', '0.05', 'repeat', '2')]
HEADER = 37
offset = HEADER + 4 + 4 * len(blocks)
table = b''
body = b''
for block in blocks:
	table += struct.pack('>i', offset + len(body))
	body += struct.pack('>i', len(block)) + block
payload = struct.pack('>i', 0) + table + body
header = bytearray(struct.pack('>ib', len(payload), 3) + bytes(32))
header[16] = 87
open('src/main/res/raw/res_data_res', 'wb').write(bytes(header) + payload)
